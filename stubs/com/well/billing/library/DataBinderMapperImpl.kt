// Stand-in for the data-binding mapper of the billing library (com.well.billing), served by no registry;
// the app's DataBinderMapperImpl.collectDependencies() names it. It owns no data-bound layouts, so it maps none:
// a merged mapper with no mappers added (its abstract members name the app's generated DataBindingComponent).
package com.well.billing.library

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
