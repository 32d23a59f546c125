package com.zalmevik.jobsitesonline.util

class Constants {
    companion object {
        // One of the given ad unit ids, picked at random.
        fun getRandomAdUnitsGenerator(list: ArrayList<String>): String = list.random()
    }
}
