package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

/**
 * The mapper of the data binding adapters library. The library has no layouts, so it answers for
 * none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
