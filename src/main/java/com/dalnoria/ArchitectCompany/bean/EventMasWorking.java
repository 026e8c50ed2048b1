package com.dalnoria.ArchitectCompany.bean;

/**
 * EventBus event carrying the worker's work status.
 */
public class EventMasWorking {
    private String working;

    public String getWorking() {
        return working;
    }

    public void setWorking(String working) {
        this.working = working;
    }
}
