/*
 * Reads bundled JSON assets on every call and parses them with Gson into country, subdivision and
 * US state lists; nothing is cached, so each call rereads and reparses the whole file. TypeToken
 * subclasses keep the generic element type that erasure would otherwise drop, letting Gson build
 * typed lists.
 */
@file:JvmName("CountriesKt")

package com.elverex.rogue.common.constants

import android.content.Context
import app.support2.AppExtensionsKt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun getCountryNameFromCode(context: Context, countryCode: String): String {
  val jsonFileString = AppExtensionsKt.readAssetText(context, "countries.json")
  val gson = Gson()
  val listCountryType = object : TypeToken<ArrayList<Country>>() {}.type
  val countries: ArrayList<Country> = gson.fromJson(jsonFileString, listCountryType)
  // Case-insensitive on the ISO code, so "us" finds "US"; first throws NoSuchElementException when
  // no entry matches.
  return countries.first { c -> c.isoCode.equals(countryCode, ignoreCase = true) }.name
}

fun getDefaultCountry() = Country("United States", "+1", "US")

fun loadCountriesFromJson(context: Context): ArrayList<Country> {
  val jsonFileString = AppExtensionsKt.readAssetText(context, "countries.json")
  val gson = Gson()
  val listCountryType = object : TypeToken<ArrayList<Country>>() {}.type
  return gson.fromJson(jsonFileString, listCountryType)
}

fun loadCountrySubdivisionsFromJson(context: Context, country: String): ArrayList<String> {
  val jsonFileString = AppExtensionsKt.readAssetText(context, "countrysubdivisions.json")
  val gson = Gson()
  val listCountryType = object : TypeToken<ArrayList<CountrySubDivision>>() {}.type
  val countries: ArrayList<CountrySubDivision> = gson.fromJson(jsonFileString, listCountryType)
  // Unlike the code lookup, this match is exact and case-sensitive; an unknown country yields an
  // empty list rather than an exception.
  val selectedCountry = countries.find { it.country == country }
  return selectedCountry?.states ?: ArrayList()
}

fun loadUSStatesSubdivisionsFromJson(context: Context): ArrayList<CountryStates> {
  val jsonFileString = AppExtensionsKt.readAssetText(context, "usStates.json")
  val gson = Gson()
  val listCountryType = object : TypeToken<ArrayList<CountryStates>>() {}.type
  return gson.fromJson(jsonFileString, listCountryType)
}
