package com.galvito.widget.paging

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The pull-to-refresh header of the paged lists: a plain SmartRefreshLayout header. */
class PagingRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader
