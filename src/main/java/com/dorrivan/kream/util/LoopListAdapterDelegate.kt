/*
 * Feeds a RecyclerView list adapter a copy of each submitted list padded at both ends so it can
 * scroll in a loop, while keeping the unpadded list in items. Binding, view types and view
 * creation all go through its own AdapterDelegateManager built from the same delegates, so
 * positions refer to the padded currentList. After each list commits, the caller's runnable runs
 * first and then commitCallback.
 */
package com.dorrivan.kream.util

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class LoopListAdapterDelegate<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>
) : ListAdapterDelegate<T>(diffCallback, *delegates) {

    private val delegationManager: AdapterDelegateManager<List<T>> = AdapterDelegateManager(delegates.asList())
    /**
     * Read when a commit finishes rather than when submitList is called, so a value set in between
     * still runs for that commit.
     */
    var commitCallback: (()->Unit)? = null
    /**
     * Holds the list as submitted, without the two wrap items.
     */
    var items: List<T>? = null
        private set

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegationManager.bindViewHolder(currentList, position, getItemViewType(position), holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val viewType = getItemViewType(position)
        // An empty payload list means a full rebind, the same as the two-argument overload.
        if (payloads.isEmpty()) {
            delegationManager.bindViewHolder(currentList, position, viewType, holder)
        } else {
            delegationManager.bindViewHolder(currentList, position, viewType, holder, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int = delegationManager.getItemViewType(currentList, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegationManager.createViewHolder(viewType, parent)

    private fun invokeCallback(delegate: LoopListAdapterDelegate<*>) {
        delegate.commitCallback?.invoke()
    }
    
    private fun invokeCallbacks(runnable: Runnable?, delegate: LoopListAdapterDelegate<*>) {
        runnable?.run()
        delegate.commitCallback?.invoke()
    }

    override fun submitList(list: List<T>?) {
        items = list

        // Wrap the list with its last item in front and its first item behind so it can scroll in a loop
        val loopList = if (list?.size ?: 0 > 1) {
            // Example: [A, B, C] becomes [C, A, B, C, A], five items; a null, empty or one-item
            // list is passed on unchanged.
            listOf(
                list!!.last()
            ) + list + listOf(
                list.first()
            )
        } else {
            list
        }

        super.submitList(loopList) {
            invokeCallback(this@LoopListAdapterDelegate)
        }
    }

    override fun submitList(list: List<T>?, runnable: Runnable?) {
        items = list
        val loopList = if (list?.size ?: 0 > 1) {
                listOf(
                    list!!.last()
                ) + list + listOf(
                    list.first()
                )
            } else {
                list
            }
        super.submitList(loopList) {
            invokeCallbacks(runnable, this@LoopListAdapterDelegate)
        }
    }

}
