/*
 * Holds a nullable LeaderBoardRemoveRespDto in a data class with value equality.
 */
package app.domain

import app.sync2.LeaderBoardRemoveRespDto

data class LeaderBoardRemoveDomain(val leaderboardRemove: LeaderBoardRemoveRespDto?)
