// Stand-in for the data-binding mapper of the locale helper library (ralveza.training.localize.helper), served by no registry;
// the app's DataBinderMapperImpl.collectDependencies() names it. It owns no data-bound layouts, so it maps none:
// a merged mapper with no mappers added (its abstract members name the app's generated DataBindingComponent).
package ralveza.training.localize.helper

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
