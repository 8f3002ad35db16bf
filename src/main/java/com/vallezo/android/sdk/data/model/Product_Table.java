/*
 * Declares one static property per Product column, each built from Product.class and the same
 * column name that appears in the adapter's SQL strings; the adapter derives its ContentValues
 * keys from these fields. Type parameters record the Java type each column holds, for example
 * storage and covers as nested maps of DownloadLink. All fields are assigned once in the static
 * initializer.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.sql.language.a.b_2;
import com.raizlabs.android.dbflow.sql.language.a.d;
import com.raizlabs.android.dbflow.sql.language.a.e;
import com.raizlabs.android.dbflow.sql.language.a.f;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Product_Table {
	/**
	 * id alone is declared with type e, rs and rating use d and b_2, and every other column uses f
	 * with the field's Java type as its parameter.
	 */
	public static final e id;
	public static final f<String> guid;

	public static final f<String> idString;

	public static final f<String> title;

	public static final f<String> name;

	public static final f<String> summary;

	public static final f<String> description;

	public static final f<String> company;

	public static final f<String> officialComment;

	public static final f<String> textContent;

	public static final d rs;

	public static final b_2 rating;

	public static final f<String> ownerId;

	public static final f<String> distributeChannel;

	/**
	 * Declared as Set<People> here, while the adapter stores them as TEXT through
	 * SetPeopleConverter.
	 */
	public static final f<Set<People>> publishers;

	public static final f<Set<People>> authors;

	public static final f<Set<String>> tags;

	public static final f<List<Integer>> domains;

	public static final f<List<String>> category;

	public static final f<Set<String>> formats;

	public static final f<Map<String, Map<String, DownloadLink>>> storage;

	public static final f<Map<String, Map<String, DownloadLink>>> covers;

	public static final f<String> coverUrl;

	/**
	 * Typed Date here, although the table column is INTEGER; the adapter's dateConverter converts
	 * between the two.
	 */
	public static final f<Date> createdAt;

	public static final f<Date> updatedAt;

	public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER;

	static {
		// Runs once on first use of the class, so every property is assigned before the adapter
		// reads it; each name string must match the adapter's SQL column names exactly.
		id = new e(Product.class, "id");
		guid = new f <String>(Product.class, "guid");
		idString = new f <String>(Product.class, "idString");
		title = new f <String>(Product.class, "title");
		name = new f <String>(Product.class, "name");
		summary = new f <String>(Product.class, "summary");
		description = new f <String>(Product.class, "description");
		company = new f <String>(Product.class, "company");
		officialComment = new f <String>(Product.class, "officialComment");
		textContent = new f <String>(Product.class, "textContent");
		rs = new d(Product.class, "rs");
		rating = new b_2(Product.class, "rating");
		ownerId = new f <String>(Product.class, "ownerId");
		distributeChannel = new f <String>(Product.class, "distributeChannel");
		publishers = new f <Set<People>>(Product.class, "publishers");
		authors = new f <Set<People>>(Product.class, "authors");
		tags = new f <Set<String>>(Product.class, "tags");
		domains = new f <List<Integer>>(Product.class, "domains");
		category = new f <List<String>>(Product.class, "category");
		formats = new f <Set<String>>(Product.class, "formats");
		storage = new f <Map<String, Map<String, DownloadLink>>>(Product.class, "storage");
		covers = new f <Map<String, Map<String, DownloadLink>>>(Product.class, "covers");
		coverUrl = new f <String>(Product.class, "coverUrl");
		createdAt = new f <Date>(Product.class, "createdAt");
		updatedAt = new f <Date>(Product.class, "updatedAt");
		PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {};
	}
}
