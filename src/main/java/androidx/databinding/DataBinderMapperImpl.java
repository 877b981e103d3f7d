/*
 * Adds one package's binding mapper to the merged mapper that data binding consults.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jallevik.blk2golive.DataBinderMapperImpl());
  }
}
