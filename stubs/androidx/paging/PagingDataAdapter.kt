// Stand-in for androidx.paging.PagingDataAdapter (paging-runtime, which no registry here serves): a RecyclerView
// adapter over the pages that paging-common's PagingDataPresenter collects; each change redraws the list.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            notifyDataSetChanged()
        }
    }

    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStateFlow.filterNotNull()

    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { submitData(pagingData) }
    }

    protected fun getItem(position: Int): T? = presenter[position]

    fun peek(index: Int): T? = presenter.peek(index)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    fun refresh() = presenter.refresh()

    fun retry() = presenter.retry()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.removeLoadStateListener(listener)

    override fun getItemCount(): Int = presenter.size
}
