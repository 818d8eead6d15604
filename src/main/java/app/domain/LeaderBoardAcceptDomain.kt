/*
 * Holds a nullable LeaderBoardAcceptRespDto in a data class with value equality.
 */
package app.domain

import app.sync2.LeaderBoardAcceptRespDto

data class LeaderBoardAcceptDomain(val leaderBoardAccept: LeaderBoardAcceptRespDto?)
