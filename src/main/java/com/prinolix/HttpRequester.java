package com.prinolix;

import hsh.anzh.jb.rg_n8710;

/**
 * The library's HTTP requester under the name that the player screen uses.
 */
public class HttpRequester extends rg_n8710 {
}
