package app.abha.ui2

import android.app.Activity
import android.content.Context
import app.base.AppBridge
import app.utils.setAppLocale
import app.vitals.LanguageChipModel
import java.util.Locale

/** Switches the app's language from the ABHA language bar, under the keys PreferenceStore.getLanguages reads. */
object KeyValuesMine {
    fun setCurrentLocale(language: LanguageChipModel, context: Context) {
        (context.applicationContext as? AppBridge)?.setValue("langCode", language.id)
        (context.applicationContext as? AppBridge)?.setValue("langNAME", language.text)
        setAppLocale(context, Locale(language.id))
        (context as? Activity)?.recreate()
    }
}
