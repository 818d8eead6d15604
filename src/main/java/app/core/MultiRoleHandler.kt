package app.core

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.lifecycleScope
import app.files.listeners.UploadCapturedImage
import com.cysalix.eka.files.ui.activity.CaptureCovidSampleActivity
import kotlinx.coroutines.launch
import androidx.room.util.performSuspending
import app.obvolio.FavoritesRepository
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponse
import network.api.ExploreEkaApi
import network2.ApiClientFactory
import eka.care.core.local.data.db.HealthDatabase
import eka.care.core.local.data.db.entity.ExploreEkaEntity

/**
 * A repository that Hilt hands to view models, told apart by kind (SessionViewModel gets kind 11).
 * SessionViewModel only keeps it; the members that other view models call join with them.
 * With kind 16 it is the COVID sample capture's callback: the saved photo is uploaded.
 */
class MultiRoleHandler(val kind: Int, val target: Any? = null) : ImageCapture.OnImageSavedCallback {
    constructor(target: Any, kind: Int) : this(kind, target)

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val activity = target as CaptureCovidSampleActivity
        activity.lifecycleScope.launch { UploadCapturedImage(activity).upload() }
    }

    override fun onError(exception: ImageCaptureException) {
        (target as CaptureCovidSampleActivity).dismissDottedDialog()
        Log.e("log", "Photo capture failed", exception)
    }

    /**
     * The explore cards that the home recommends (kind 11, on the home's repository): the list is
     * fetched (ExploreEkaApi) into the explore table, which it replaces; the rows of the table are
     * returned, so a failed fetch gives those of the last one.
     */
    suspend fun loadExploreEntities(): List<ExploreEkaEntityUi> {
        val db = (target as FavoritesRepository).dao.db as HealthDatabase
        val response = ApiClientFactory.create(ExploreEkaApi::class.java, null).getExploreEka()
        if (response is NetworkResponse.Success) {
            val list = response.body.data.map { ExploreEkaEntity(it.id, it.icon, it.title, it.group, it.pageId, it.params, it.tags) }
            val dao = db.vaultStoreHolder()
            performSuspending(db, false, true) { connection ->
                connection.prepare("DELETE FROM explore_eka_table").use { it.step() }
                dao.worker.insert(connection, list)
            }
        }
        return readExplore(db).map { ExploreEkaEntityUi(it.id, it.icon, null, it.title, it.group, false, it.pageId, it.params, it.tags) }
    }

    private suspend fun readExplore(db: HealthDatabase): List<ExploreEkaEntity> = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare("SELECT `id`, `icon`, `title`, `group`, `pageid`, `params`, `tags` FROM explore_eka_table ORDER BY `id`")
        val rows = ArrayList<ExploreEkaEntity>()
        try {
            while (statement.step()) {
                fun text(column: Int) = if (statement.isNull(column)) null else statement.getText(column)
                @Suppress("UNCHECKED_CAST")
                val params = text(5)?.let { Gson().fromJson(it, Map::class.java) as Map<String, Any>? }
                rows += ExploreEkaEntity(if (statement.isNull(0)) null else statement.getLong(0).toInt(), text(1), text(2), text(3), text(4), params, text(6)?.split(","))
            }
        } finally {
            statement.close()
        }
        rows
    }
}
