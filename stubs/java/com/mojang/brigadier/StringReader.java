// Stand-in for Brigadier's StringReader: reads numbers from command text.
package com.mojang.brigadier;

import java.util.function.Function;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public boolean canRead() {
        return this.cursor < this.string.length();
    }

    public char peek() {
        return this.string.charAt(this.cursor);
    }

    public void skip() {
        this.cursor++;
    }

    public void expect(char c) throws CommandSyntaxException {
        if (!canRead() || peek() != c) {
            throw new CommandSyntaxException("Expected '" + c + "' at position " + this.cursor);
        }
        skip();
    }

    private String readWhile(String pattern) {
        int start = this.cursor;
        while (canRead() && String.valueOf(peek()).matches(pattern)) {
            skip();
        }
        return this.string.substring(start, this.cursor);
    }

    private <N> N read(String pattern, Function<String, N> parser) throws CommandSyntaxException {
        int start = this.cursor;
        String value = readWhile(pattern);
        try {
            return parser.apply(value);
        } catch (RuntimeException e) {
            this.cursor = start;
            throw new CommandSyntaxException("Invalid value '" + value + "' at position " + start);
        }
    }

    public int readInt() throws CommandSyntaxException {
        // Brigadier reports an empty number as an expected-int error; here it fails as an invalid
        // value.
        return read("[0-9.-]", Integer::parseInt);
    }

    public float readFloat() throws CommandSyntaxException {
        return read("[0-9.-]", Float::parseFloat);
    }
}
