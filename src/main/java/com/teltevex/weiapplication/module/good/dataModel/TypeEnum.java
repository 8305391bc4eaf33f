/*
 * An enum with no constants, so null is the only value a TypeEnum variable can hold.
 */
package com.teltevex.weiapplication.module.good.dataModel;

public enum TypeEnum {
    ;
}
