/*
 * Holds only the OpenOtherPageWays enum, here with ASK alone.
 */
package com.just.agentweb;

/** Stand-in for AgentWeb's DefaultWebClient. */
public class DefaultWebClient {
    public enum OpenOtherPageWays { ASK }
}
