package com.teltevex.weiapplication.module.comm.dataModel;

/**
 * An imperfection level of goods; no caller reads its fields.
 */
public class LevelMo {
}
