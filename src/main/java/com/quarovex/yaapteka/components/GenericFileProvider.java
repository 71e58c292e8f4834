package com.quarovex.yaapteka.components;

import z.b_2;

/**
 * Adds no behaviour to b_2; only the distinct class exists.
 */
public final class GenericFileProvider extends b_2 {}
