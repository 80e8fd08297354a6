/*
 * A PairMap backed by a public HashMap in which storing null deletes the key, so the map holds no
 * null values and get returns null for absent keys. entries builds a list of key-value Pairs in
 * the HashMap's iteration order.
 */
package com.naver.prismplayer.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class HashMapStore<K, V> implements PairMap<K, V> {
    @NotNull
    public final HashMap<K, V> map = new HashMap();

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public void put(K key, @Nullable V value) {
        // put(k, null) after put(k, v) leaves k absent rather than mapped to null.
        if (value == null) {
            this.map.remove(key);
        } else {
            this.map.put(key, value);
        }
    }

    @Override
    public void putAll(@NotNull PairMap<K, V> pairMap) {
        PairMap.DefaultImpls.putAll(this, pairMap);
    }

    @Nullable
    @Override
    public V get(K key) {
        return this.map.get(key);
    }

    @NotNull
    @Override
    public List<Pair<K, V>> entries() {
        Iterable<Map.Entry<K, V>> entrySet = (Iterable<Map.Entry<K,V>>)this.map.entrySet();
        // A new list, presized to the entry count, is filled here, so later puts do not change a
        // list already returned.
        Collection<Pair<K, V>> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        for (Map.Entry<K,V> item : entrySet) {
            destination.add(TuplesKt.to(item.getKey(), item.getValue()));
        }
        return (List<Pair<K, V>>)destination;
    }
}
