/*
 * Serializable holder for the status and msg fields that every reply bean inherits; both stay null
 * until set.
 */
package com.dalnoria.ArchitectCompany.base;

import java.io.Serializable;

/**
 * Common reply fields: status ("1" ok, "2" token error) and msg.
 */
public class BaseModel implements Serializable {
    /**
     * Status is kept as text, so callers compare strings, not numbers.
     */
    private String status;
    /**
     * This text is what onErrorCode hands to the toast.
     */
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
