package com.just.agentweb;

/** Stand-in for AgentWeb's client: no registry serves AgentWeb. */
public class DefaultWebClient {
    public enum OpenOtherPageWays { ASK }
}
