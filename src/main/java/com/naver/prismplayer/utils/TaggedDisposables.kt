/*
 * Wraps an RxJava CompositeDisposable and adds an optional tag per disposable, so that one
 * subscription can be replaced, disposed or dropped by key. Every disposable, tagged or not, lives
 * in the composite, and tagMap only points at some of them. When delete or remove finds a
 * disposable in the composite, every tag pointing at it is dropped as well.
 */
package com.naver.prismplayer.utils

import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TaggedDisposables : Disposable, DisposableContainer {
    private val compositeDisposable = CompositeDisposable()
    private val tagMap = hashMapOf<Any, Disposable>()

    // DisposableContainer: add adds, delete removes without disposing, remove removes and disposes.
    override fun delete(disposable: Disposable?): Boolean {
        if (disposable != null && removeFromComposite2(disposable)) {
            removeValue(disposable)
            return true
        }
        return false
    }

    override fun add(disposable: Disposable?): Boolean {
        if (disposable != null) {
            return removeFromComposite(disposable)
        }
        return false
    }

    override fun remove(disposable: Disposable?): Boolean {
        if (disposable != null && disposeInComposite(disposable)) {
            removeValue(disposable)
            return true
        }
        return false
    }

    /**
     * Adding under a tag that is already in use first disposes the old disposable and takes it out
     * of the composite; the put below then replaces its map entry.
     */
    fun addTagged(tag: Any, disposable: Disposable): Boolean {
        if (tagMap[tag] != null) {
            disposeTagged(tag)
        }
        tagMap[tag] = disposable
        return removeFromComposite(disposable)
    }

    /**
     * Disposes the composite, so RxJava disposes anything added afterwards at once. clearAll, by
     * contrast, disposes the current contents but keeps the container usable.
     */
    override fun dispose() {
        tagMap.clear()
        compositeDisposable.dispose()
    }

    /**
     * Goes through delete, so the given disposables are removed without being disposed; the result
     * is true if at least one of them was present.
     */
    fun removeAll(vararg disposables: Disposable): Boolean {
        var value = false
        for (disposable in disposables) {
            if (delete(disposable)) {
                value = true
            }
        }
        return value
    }

    private fun removeFromComposite(disposable: Disposable): Boolean {
        return compositeDisposable.add(disposable)
    }

    fun clearAll() {
        tagMap.clear()
        compositeDisposable.clear()
    }

    fun disposeTagged(tag: Any): Boolean {
        return tagMap[tag]?.let {
            disposeInComposite(it)
        } ?: false
    }

    private fun disposeInComposite(disposable: Disposable): Boolean {
        return compositeDisposable.remove(disposable)
    }

    override fun isDisposed(): Boolean {
        return compositeDisposable.isDisposed
    }

    fun removeTagged(tag: Any): Boolean {
        return tagMap[tag]?.let {
            removeFromComposite2(it)
        } ?: false
    }

    /**
     * Keys are collected first and removed afterwards, because removing from a HashMap while
     * iterating its entries would throw ConcurrentModificationException. Every tag that shares the
     * disposable is removed.
     */
    private fun removeValue(disposable: Disposable) {
        val deleteList = mutableMapOf<Any, Disposable>()
        for (entry in tagMap.entries) {
            if (entry.value == disposable) {
                deleteList[entry.key] = entry.value
            }
        }
        for (entry in deleteList.entries) {
            tagMap.remove(entry.key)
        }
    }

    private fun removeFromComposite2(disposable: Disposable): Boolean {
        return compositeDisposable.delete(disposable)
    }

    /**
     * Counts the composite, which also holds untagged disposables.
     */
    fun size(): Int {
        return compositeDisposable.size()
    }
}
