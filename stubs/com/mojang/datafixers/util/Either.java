// Stand-in for Mojang's datafixers library: only what PeekTips and the host call.
package com.mojang.datafixers.util;

public record Either<L, R>(L leftOrNull, R rightOrNull) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value); }
}
