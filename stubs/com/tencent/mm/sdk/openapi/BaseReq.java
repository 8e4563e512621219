/* Stand-in for WeChat's old SDK, which no registry serves: only the members this app calls. */
package com.tencent.mm.sdk.openapi;

public class BaseReq {
	public String transaction;
}
