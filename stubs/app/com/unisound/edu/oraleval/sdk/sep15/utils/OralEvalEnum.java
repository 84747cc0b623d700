/* Part of the Unisound oral-evaluation stand-in (see OralEvalSDKFactory): the evaluation modes. */
package com.unisound.edu.oraleval.sdk.sep15.utils;

public enum OralEvalEnum {
    OnlineCH
}
