package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.vallezo.android.sdk.data.callback.ProductCallback;

import java.util.Date;

/**
 * The local content database, as DBFlow's processor writes a database definition: its name and
 * version, the tables of the 20 adapters, and the OnyxStatisticsModel columns added in version 2.
 * An app opens it once, before any DataStore call:
 * {@code FlowManager.init(context, new ContentDatabase.Holder());}
 */
public final class ContentDatabase extends DatabaseDefinition {
    public static final String NAME = "ContentDatabase.db";
    public static final int VERSION = 2;

    ContentDatabase(DatabaseHolder holder) {
        super(NAME, VERSION);
        addModelAdapter(new Annotation_Adapter(holder, this));
        addModelAdapter(new AppProduct_Adapter(holder, this));
        addModelAdapter(new ApplicationUpdate_Adapter(holder, this));
        addModelAdapter(new Bookmark_Adapter(holder, this));
        addModelAdapter(new Category_Adapter(holder, this));
        addModelAdapter(new Comment_Adapter(holder, this));
        addModelAdapter(new Dictionary_Adapter(holder, this));
        addModelAdapter(new DownloadLink_Adapter(holder, this));
        addModelAdapter(new DownloadTask_Adapter(holder, this));
        addModelAdapter(new Library_Adapter(holder, this));
        addModelAdapter(new Member_Adapter(holder, this));
        addModelAdapter(new MetadataCollection_Adapter(holder, this));
        addModelAdapter(new Metadata_Adapter(holder, this));
        addModelAdapter(new OnyxGroup_Adapter(holder, this));
        addModelAdapter(new OnyxStatisticsModel_Adapter(holder, this));
        addModelAdapter(new Product_Adapter(holder, this));
        addModelAdapter(new PushBroadcast_Adapter(holder, this));
        addModelAdapter(new PushProduct_Adapter(holder, this));
        addModelAdapter(new SearchHistory_Adapter(holder, this));
        addModelAdapter(new Thumbnail_Adapter(holder, this));
        addMigration(2, new OnyxStatisticsModelAdapter(OnyxStatisticsModel.class));
    }

    /**
     * Serves DateConverter for Date, and the database under ProductCallback, the class DataStore
     * names it by.
     */
    public static final class Holder extends DatabaseHolder {
        public Holder() {
            typeConverters.put(Date.class, new DateConverter());
            databases.put(ProductCallback.class, new ContentDatabase(this));
        }
    }
}
