package com.anythink.core.api;

/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here): called members only.
 */
public class ATAdInfo {
}
