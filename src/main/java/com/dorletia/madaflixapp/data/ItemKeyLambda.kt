package com.dorletia.madaflixapp.data

/** CatalogLazyListContent's name for the one ItemKeyLambda (app.support2). */
typealias ItemKeyLambda = app.support2.ItemKeyLambda
