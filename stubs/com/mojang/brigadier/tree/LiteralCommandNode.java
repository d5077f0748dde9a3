// Stand-in for Brigadier's LiteralCommandNode: the registered command's name.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {
    public final String literal;

    public LiteralCommandNode(String literal) { this.literal = literal; }
}
