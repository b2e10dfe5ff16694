/*
 * greenDAO entity pairing a long key with one search text; greenDAO derives its table and accessor
 * class from the annotations.
 */
package cn.ralvefen.hengtaishouhuoji.helper;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One saved search text; table SEARCH_DAO, mapped by helper.greendao.SearchDaoDao.
 */
@Entity
public class SearchDao {

    /**
     * Primitive long key, so an unset id is 0 rather than null.
     */
    @Id
    private long id;
    /**
     * UNIQUE column, so the same text cannot be stored in two rows.
     */
    @Unique
    private String searchValue;

    public SearchDao(long id, String searchValue) {
        this.id = id;
        this.searchValue = searchValue;
    }

    public SearchDao() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSearchValue() {
        return this.searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
