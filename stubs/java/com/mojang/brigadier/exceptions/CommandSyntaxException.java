// Stand-in for Brigadier's CommandSyntaxException: bad command input, with a message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /**
     * Brigadier builds this from an exception type; this stub takes a plain message.
     */
    public CommandSyntaxException(String message) {
        super(message);
    }
}
