/*
 * Adds a TEXT column for the comment property and an INTEGER column for the score property to the
 * OnyxStatisticsModel table during a DBFlow schema migration.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;

public class OnyxStatisticsModelAdapter extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<OnyxStatisticsModel> {
    public OnyxStatisticsModelAdapter(Class<OnyxStatisticsModel> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, OnyxStatisticsModel_Table.comment.getNameAlias().getQuery());
        addColumn(SQLiteType.INTEGER, OnyxStatisticsModel_Table.score.getNameAlias().getQuery());
    }
}
