/*
 * All conversions go through toDiaryEntry and toEntity, which copy fields positionally, so a field
 * added to either type must be added in both. The list mapper maps each emitted list, then
 * re-emits the results through PreferenceFlowCollector kind 0 inside a new flow.
 */
package app.mapper

import app.calendar.PreferenceFlowCollector
import app.ui.models.DiaryModel
import com.fenrelix.data.source.local.enitities.DiaryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Maps stored diary rows to the app's DiaryModel and back; every field is copied by name. Mapped
 * lists pass through PreferenceFlowCollector 0, which fills the cards' short title and text.
 */
class DiaryMapper(val kind: Int) {

    /**
     * Delegates to the companion function, so single-row and list mapping stay identical.
     */
    fun toModel(entity: DiaryEntity): DiaryModel = toDiaryEntry(entity)

    /**
     * Mapping runs lazily for each emitted list when the result is collected; an empty list maps
     * to an empty list.
     */
    fun mapFromEntityList(entities: Flow<List<DiaryEntity>>): Flow<List<DiaryModel>> =
        entities.map { list -> list.map { toDiaryEntry(it) } }.let { mapped ->
            @Suppress("UNCHECKED_CAST")
            flow { mapped.collect(PreferenceFlowCollector(this as FlowCollector<Any?>, 0)) }
        }

    companion object {
        /**
         * The trailing 0 fills a model field that has no entity counterpart. toEntity does not
         * pass it back, so it is lost in a model-to-entity round trip.
         */
        @JvmStatic
        fun toDiaryEntry(entity: DiaryEntity): DiaryModel = DiaryModel(
            entity.id, entity.title, entity.description, entity.mood, entity.diaryDate,
            entity.createdDate, entity.modifiedDate, entity.deleteDate, entity.syncDate, entity.font,
            entity.fontSize, entity.fontColor, entity.justification, entity.bold, entity.italic,
            entity.underline, entity.strikeThrough, entity.background, entity.bgCategory, entity.status, 0
        )

        /**
         * Passes the twenty entity fields in constructor order; a misordered pair of same-typed
         * fields would compile but swap the values.
         */
        @JvmStatic
        fun toEntity(model: DiaryModel): DiaryEntity = DiaryEntity(
            model.id, model.title, model.description, model.mood, model.diaryDate, model.createdDate,
            model.modifiedDate, model.deleteDate, model.syncDate, model.font, model.fontSize,
            model.fontColor, model.justification, model.bold, model.italic, model.underline,
            model.strikeThrough, model.background, model.bgCategory, model.status
        )
    }
}
