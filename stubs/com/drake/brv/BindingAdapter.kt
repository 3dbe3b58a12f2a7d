// Stand-in for BRV (com.drake.brv, pure-Kotlin library, not served): RecyclerView adapter with item types, bind hooks and models.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Positions run headers, then models, then footers; the view type of an item is its layout id. */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(List<Any>) -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    var headers: List<Any?> = emptyList()
    var footers: List<Any?> = emptyList()
    val headerCount get() = headers.size
    val footerCount get() = footers.size
    val modelCount get() = models?.size ?: 0

    /** Kept as the ArrayList it is given (a copy for any other list), so mutable edits it in place. */
    var models: List<Any?>? = null
        @JvmName("assignModels")
        set(value) {
            @Suppress("UNCHECKED_CAST")
            field = value?.let { it as? ArrayList<Any?> ?: ArrayList(it) }
            notifyDataSetChanged()
        }

    val mutable: ArrayList<Any?>
        get() = models as? ArrayList<Any?> ?: ArrayList<Any?>().also { models = it }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M : Any> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.javaObjectType] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(List<Any>) -> Unit) {
        onPayload = block
    }

    /**
     * Listeners here fire on every click, unlike BRV, whose onClick drops clicks that fall within
     * its throttle interval.
     */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index == -1) list.size else index
        list.addAll(at, models)
        notifyItemRangeInserted(headerCount + at, models.size)
    }

    fun isHeader(position: Int) = position < headerCount

    fun isFooter(position: Int) = position >= headerCount + modelCount && position < itemCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    } as M

    inline fun <reified M> getModelOrNull(position: Int): M? =
        if (position in 0 until itemCount) getModel<Any?>(position) as? M else null

    override fun getItemCount() = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val type = model?.let { typePool[it.javaClass] } ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No addType for ${model?.javaClass?.name} at $position")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        holder._data = getModel(position)
        val payload = onPayload
        if (payloads.isNotEmpty() && payload != null) holder.payload(payloads) else onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context get() = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The model bound to this item. */
        var _data: Any? = null
            internal set
        var viewBinding: ViewBinding? = null

        val modelPosition get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** Binds the item view with the binding class's static bind(View) and keeps it. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? =
            try { getBinding<B>() } catch (e: Exception) { null }
    }
}
