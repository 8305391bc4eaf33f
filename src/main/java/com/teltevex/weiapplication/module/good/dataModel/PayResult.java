/*
 * Copies two entries out of a payment's result map into fields.
 */
package com.teltevex.weiapplication.module.good.dataModel;

import java.util.Map;

/**
 * The map a payment returns: resultStatus ("9000" when paid) and result, the text shown
 * otherwise. A missing key stays null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null; a map holding only resultStatus "9000" gives a null
        // result.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
