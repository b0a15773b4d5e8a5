/*
 * Holds the observable state for one pack item on the dashboard: the pack, a display colour
 * derived from it, and whether the user is premium. The premium flag is read from preferences
 * once, at construction. Each time a different pack is set, a callback finds that pack's theme
 * among the repository's server themes. It then sets packColor from the shared colour table.
 */
package com.ixlator.genesis.feature.dashboard

import android.graphics.Color
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.architecture.repository.ThemeRepository
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.packColor as packColors
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class ThemeItemViewModel : ViewModel(), KoinComponent {
    val pack = ObservableField<Pack>()
    val packColor = ObservableField<Int>()
    val isPremiumUser = ObservableField<Boolean>(false)

    private val preferenceManager: PreferenceManager by inject()

    internal val themeRepository: ThemeRepository by inject()

    init {
        isPremiumUser.set(preferenceManager.isUserPremium())

        pack.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null pack leaves packColor at whatever value it last had.
                val pack = this@ThemeItemViewModel.pack.get()
                pack?.apply {
                    val themes = themeRepository.themesFromServer
                    val theme = themes.find { it.id == pack.theme }

                    // Colour picked from the theme's sort number, first colour when the theme is unknown
                    val color =
                        Color.parseColor(packColors[if (theme != null) theme.sortNumber % packColors.size else 0])
                    // With five colours and a theme sortNumber of 7, the index is 7 % 5 = 2, so
                    // the third colour is set.
                    packColor.set(color)
                }
            }
        }
        )
    }
}
