/* Part of the YJYZ stand-in (see YJYZ): the result of a one-key sign-in; never produced here. */
package com.out.proxy.yjyz.entity;

public class VerifyResult {
    private String tag;
    private String seqId;
    private String operator;

    public String getTag() { return tag; }
    public String getSeqId() { return seqId; }
    public String getOperator() { return operator; }
}
