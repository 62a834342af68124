package com.dorletia.madaflixapp.data

// MovieListContent's name for the list keys' selector (moviebox.ItemKeySelector, kind 9 an account's id).
typealias ItemKeySelector = com.dorletia.madaflixapp.moviebox.ItemKeySelector
