/*
 * Holds a nullable LeaderBoardBoardDto in a data class with value equality.
 */
package app.domain

import app.sync2.LeaderBoardBoardDto

data class LeaderBoardHomeDomain(val leaderBoardBoard: LeaderBoardBoardDto?)
