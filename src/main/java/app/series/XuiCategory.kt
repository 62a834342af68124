package app.series

import com.dorletia.madaflixapp.data.AppCategory

/** The category the list state holds: the backend's AppCategory. */
typealias XuiCategory = AppCategory
