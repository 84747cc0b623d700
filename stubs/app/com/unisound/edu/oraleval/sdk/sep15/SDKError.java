/* Part of the Unisound oral-evaluation stand-in (see OralEvalSDKFactory): an evaluation error; none occurs here. */
package com.unisound.edu.oraleval.sdk.sep15;

public class SDKError {
}
