/*
 * Stand-in for the maker's response body, which can't be had: code, msg and data, built by ok(data).
 */
package com.calnelor.ultraman.bocp.gen.api;

import lombok.Data;

@Data
public class XfR {

    private int code;

    private String msg;

    private Object data;

    public static XfR ok(Object data) {
        XfR r = new XfR();
        r.setMsg("success");
        r.setData(data);
        return r;
    }
}
