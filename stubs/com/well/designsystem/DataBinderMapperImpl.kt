// Stand-in for the data-binding mapper of the design-system library (com.well.designsystem), served by no registry;
// the app's DataBinderMapperImpl.collectDependencies() names it. It owns no data-bound layouts, so it maps none:
// a merged mapper with no mappers added (its abstract members name the app's generated DataBindingComponent).
package com.well.designsystem

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
