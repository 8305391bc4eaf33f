package com.teltevex.basic;

import android.databinding.DataBinderMapper;

/**
 * The mapper of the com.teltevex.basic module. The module has no layouts of its own, so it answers
 * for none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
