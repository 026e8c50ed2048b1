package com.dalnoria.ArchitectCompany.bean;

/**
 * EventBus event; status 1001 reloads the project list.
 */
public class BeanEvent {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
