package app.ads.util;

import com.fenrelix.data.source.local.dao.DiaryDao;

import app.mapper.DiaryMapper;

/** The write-diary screen's diary repository: the Room diary DAO and the entity mapper. */
public final class DiaryStore {
    public final DiaryDao dao;
    public final DiaryMapper mapper;

    public DiaryStore(DiaryDao dao, DiaryMapper mapper, int kind, boolean flag) {
        this.dao = dao;
        this.mapper = mapper;
    }
}
