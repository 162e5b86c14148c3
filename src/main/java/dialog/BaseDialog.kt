package dialog

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import app.ui.dialog.AppDialog
import app.resources3.StyleIds
import com.galvito.appkit.component.country.CountryModel

/** A list of cities to choose from; a tap reports the city ([onCityClicked]), hands it to [itemClick] and closes. */
open class BaseDialog(context: Context, private val itemClick: (CountryModel) -> Unit) :
    AppDialog(context, StyleIds.defaultStyle) {

    private val cities = mutableListOf<CountryModel>()
    private val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)

    init {
        setCustomView(ListView(context).apply {
            adapter = this@BaseDialog.adapter
            setOnItemClickListener { _, _, position, _ ->
                val city = cities[position]
                onCityClicked(city)
                itemClick(city)
                dismiss()
            }
        })
    }

    fun setCountries(countries: List<CountryModel>) {
        cities.clear()
        cities.addAll(countries)
        adapter.clear()
        adapter.addAll(countries.map { it.name })
    }

    open fun onCityClicked(data: CountryModel) {
    }

    /** A request for a city that is not served yet was started. */
    open fun onRequestStarted() {
    }
}
