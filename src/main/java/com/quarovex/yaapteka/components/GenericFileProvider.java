package com.quarovex.yaapteka.components;

import androidx.core.content.FileProvider;

/**
 * Adds no behaviour to FileProvider; only the distinct class exists.
 */
public final class GenericFileProvider extends FileProvider {}
