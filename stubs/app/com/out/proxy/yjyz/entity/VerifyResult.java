/* Part of the YJYZ stand-in (see YJYZ): the result of a one-key sign-in; tag is the token for the line. */
package com.out.proxy.yjyz.entity;

public class VerifyResult {
    private final String tag;
    private final String seqId;
    private final String operator;

    public VerifyResult(String tag, String seqId, String operator) {
        this.tag = tag;
        this.seqId = seqId;
        this.operator = operator;
    }

    public String getTag() { return tag; }
    public String getSeqId() { return seqId; }
    public String getOperator() { return operator; }
}
