// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec of 3 or 5 named fields, as a JSON object.
package com.mojang.serialization.codecs;

import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <A, B, C> Group<O, F3<A, B, C, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new Group<>(f -> v -> f.apply((A) v[0], (B) v[1], (C) v[2]), a, b, c);
        }

        public <A, B, C, D, E> Group<O, F5<A, B, C, D, E, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
            return new Group<>(f -> v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4]), a, b, c, d, e);
        }
    }

    // The fields in order, and how to call the record's constructor with their decoded values.
    public record Group<O, C>(Function<C, Function<Object[], O>> call, RecordCodecBuilder<O, ?>... fields) {
        public Codec<O> apply(Instance<O> instance, C constructor) {
            List<RecordCodecBuilder<O, Object>> list = List.of((RecordCodecBuilder<O, Object>[]) this.fields);
            return Codec.of(value -> {
                JsonObject json = new JsonObject();
                list.forEach(f -> json.add(f.field.name(), f.field.codec().encode(f.getter.apply(value))));
                return json;
            }, json -> this.call.apply(constructor).apply(list.stream().map(f -> f.field.codec().decode(json.getAsJsonObject().get(f.field.name()))).toArray()));
        }
    }

    public interface F3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    public interface F5<A, B, C, D, E, R> {
        R apply(A a, B b, C c, D d, E e);
    }
}
