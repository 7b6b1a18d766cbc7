/*
 * Registers the app's generated layout-to-binding mapper with the merged mapper when this mapper
 * is constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cc.orange.DataBinderMapperImpl());
  }
}
