package app.ads.util;

import com.fenrelix.core.enums.SortingType;
import com.fenrelix.data.source.local.dao.DiaryDao;

import app.mapper.DiaryMapper;
import app.ui.models.DiaryModel;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/** The diary repository: the Room diary DAO and the entity mapper of the diary screens' view models. */
public final class BackspaceListener {
    public final DiaryDao dao;
    public final DiaryDao diaryDao;
    public final DiaryMapper mapper;

    public BackspaceListener(DiaryDao dao, DiaryMapper mapper) {
        this.dao = dao;
        this.diaryDao = dao;
        this.mapper = mapper;
    }

    /** All diaries as models, oldest first only for OLDEST_TO_NEWEST. */
    public Flow<List<DiaryModel>> getDiaries(SortingType sortingType) {
        return mapper.mapFromEntityList(dao.getDiaries(sortingType == SortingType.OLDEST_TO_NEWEST));
    }
}
