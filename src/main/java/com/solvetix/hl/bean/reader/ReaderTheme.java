package com.solvetix.hl.bean.reader;

/**
 * Colour theme of the reader.
 */
public enum ReaderTheme {
    /**
     * The reader has a single theme, so DEFAULT is the only value.
     */
    DEFAULT
}
