/*
 * Thin wrapper over the OpenFeint SDK that turns the game's small integer ids into fixed OpenFeint
 * resource ids. Achievement ids 1 to 29 each unlock one achievement, and level ids 1 to 6 each
 * submit to one leaderboard. Any other id falls through the switch and does nothing. All calls are
 * fire-and-forget: every callback body is empty, so success, whether an unlock is new, and
 * submission failures are all ignored. The class holds no state, and AticBoomActivity reaches it
 * through its static openFeint field, catching anything these methods throw.
 */
package com.taldalia.clumsypirates;

import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;

public class AticBoomOpenFeint {
	
	/**
	 * Opens the OpenFeint dashboard UI. Any SDK exception propagates to the caller, and
	 * AticBoomActivity.dashboard catches and prints it.
	 */
	public void dashBoard() {
		Dashboard.open();
	}
	
	
	
	/**
	 * Unlocks the achievement selected by id. The cases differ only in the resource id string
	 * given to Achievement.
	 */
	public void achievement(int id) {

		
		// Assigned only inside a case, so an id outside 1 to 29 leaves it unset and unlocks
		// nothing.
		Achievement achievement;
		switch (id) {
		
		
		
		// Case 1 sets the pattern every case repeats: build the Achievement from its string,
		// unlock it with an empty callback, then break.
		case 1:
			achievement = new Achievement("1532452");
			// The callback ignores isNew, so an achievement that was already unlocked and a newly
			// unlocked one are handled the same way.
			achievement.unlock(new Achievement.UnlockCB() {		
				@Override
				public void onSuccess(boolean isNew) {
				}
			});
			break;
			case 2:
				achievement = new Achievement("1532462");
				achievement.unlock(new Achievement.UnlockCB() {		
					@Override
					public void onSuccess(boolean isNew) {
					}
				});
				break;
				
				case 3:
					achievement = new Achievement("1532562");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
			case 4:
				achievement = new Achievement("1532572");
				achievement.unlock(new Achievement.UnlockCB() {		
					@Override
					public void onSuccess(boolean isNew) {
					}
				});
				break;
				case 5:
					achievement = new Achievement("1532582");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
					case 6:
						achievement = new Achievement("1532612");
						achievement.unlock(new Achievement.UnlockCB() {		
							@Override
							public void onSuccess(boolean isNew) {
							}
						});
						break;
			case 7:
				achievement = new Achievement("1532642");
				achievement.unlock(new Achievement.UnlockCB() {		
					@Override
					public void onSuccess(boolean isNew) {
					}
				});
				break;
				case 8:
					achievement = new Achievement("1532662");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 9:
					achievement = new Achievement("1532702");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
			case 10:
				achievement = new Achievement("1532732");
				achievement.unlock(new Achievement.UnlockCB() {		
					@Override
					public void onSuccess(boolean isNew) {
					}
				});
				break;
				case 11:
					achievement = new Achievement("1532762");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
					case 12:
						achievement = new Achievement("1532782");
						achievement.unlock(new Achievement.UnlockCB() {		
							@Override
							public void onSuccess(boolean isNew) {
							}
						});
						break;
			case 13:
				achievement = new Achievement("1532802");
				achievement.unlock(new Achievement.UnlockCB() {		
					@Override
					public void onSuccess(boolean isNew) {
					}
				});
				break;
				case 14:
					achievement = new Achievement("1532822");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 15:
					achievement = new Achievement("1618422");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 16:
					achievement = new Achievement("1618432");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 17:
					achievement = new Achievement("1618442");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 18:
					achievement = new Achievement("1618452");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 19:
					achievement = new Achievement("1618462");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 20:
					achievement = new Achievement("1618472");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 21:
					achievement = new Achievement("1618482");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 22:
					achievement = new Achievement("1618492");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 23:
					achievement = new Achievement("1618502");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 24:
					achievement = new Achievement("1618512");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 25:
					achievement = new Achievement("1618522");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 26:
					achievement = new Achievement("1618532");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 27:
					achievement = new Achievement("1618542");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				case 28:
					achievement = new Achievement("1618552");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
				// Case 29 is the highest id handled. A higher id from the game unlocks nothing, so
				// a new achievement needs its own case here.
				case 29:
					achievement = new Achievement("1618562");
					achievement.unlock(new Achievement.UnlockCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
					});
					break;
	
		}
		
	}
	
	
	
	/**
	 * Submits score to the leaderboard for level. Both values arrive from AticBoomActivity.score,
	 * which unpacks them from one combined int.
	 */
	public void score(int level, int score) {


		// Built before the switch, so a level outside 1 to 6 still creates a Score that is never
		// submitted.
		Score endScore = new Score(score, null);
		
		Leaderboard leaderboard;
		
		// The cases differ only in the Leaderboard resource id string.
		switch (level) {
		
		case 1:

			leaderboard = new Leaderboard("1127867");
			// The result is ignored: onSuccess drops isNew and onFailure drops the error message,
			// so a failed submission is neither logged nor retried here.
			endScore.submitTo(leaderboard, new Score.SubmitToCB() {		
				@Override
				public void onSuccess(boolean isNew) {
				}
				@Override
				public void onFailure(String exceptionMessage) {
				}
			});
			break;
			
			case 2:
				leaderboard = new Leaderboard("1127877");
				endScore.submitTo(leaderboard, new Score.SubmitToCB() {		
					@Override
					public void onSuccess(boolean isNew) {
					}
					@Override
					public void onFailure(String exceptionMessage) {
					}
				});
				break;
				
				case 3:
					leaderboard = new Leaderboard("1127887");
					endScore.submitTo(leaderboard, new Score.SubmitToCB() {		
						@Override
						public void onSuccess(boolean isNew) {
						}
						@Override
						public void onFailure(String exceptionMessage) {
						}
					});
					break;
				
					case 4:
						leaderboard = new Leaderboard("1127897");
						endScore.submitTo(leaderboard, new Score.SubmitToCB() {		
							@Override
							public void onSuccess(boolean isNew) {
							}
							@Override
							public void onFailure(String exceptionMessage) {
							}
						});
						break;
						
						case 5:
							leaderboard = new Leaderboard("1127907");
							endScore.submitTo(leaderboard, new Score.SubmitToCB() {		
								@Override
								public void onSuccess(boolean isNew) {
								}
								@Override
								public void onFailure(String exceptionMessage) {
								}
							});
							break;
							
							// Level 6 is the highest handled; a seventh leaderboard needs its own
							// case, or its scores are dropped.
							case 6:
								leaderboard = new Leaderboard("1127917");
								endScore.submitTo(leaderboard, new Score.SubmitToCB() {		
									@Override
									public void onSuccess(boolean isNew) {
									}
									@Override
									public void onFailure(String exceptionMessage) {
									}
								});
								break;

	
		}
		
	}
	
	
	
}
