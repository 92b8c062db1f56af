/*
 * Applies download results to the UI on the handler's thread. FileDownloader posts a code (2
 * progress, 1 success, -1 exception, -2 non-200 response), and this class updates the dialog or
 * notification, deletes partial files and shows toasts, reading and writing the downloader's
 * package-private fields.
 */
package cn.sylatec.common.component;

import android.app.Notification;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import cn.sylatec.common.R;
import cn.sylatec.sso.util.AppUtil;

class DownloadHandler extends Handler{
	final FileDownloader downloader;
	DownloadHandler(FileDownloader downloader){
		this.downloader = downloader;
	}
	
	public void handleMessage(Message message)
	{
		switch(message.what){
		// Progress is taken from the file's current size on disk; the "progress" mode has no bar,
		// so for it nothing happens.
		case 2:
			if(downloader.mode.equals("dialog")){
				downloader.progressDialog.setProgress((int)downloader.file.length());
			}else if(downloader.mode.equals("notification")){
				downloader.notification.contentView.setProgressBar(
						R.id.download_notification_progress_bar, 
						downloader.fileSize,
						(int) downloader.file.length(), 
						false);
				downloader.updateNotification();
			}
			break;
		case -1:
			if(downloader.progressDialog!=null)
				downloader.progressDialog.dismiss();
			downloader.deleteFile(downloader.file);
			// The error toast appears only while downloading is still true; the flag is cleared
			// afterwards.
			if(downloader.downloading){
				AppUtil.showShortToast(downloader.context, downloader.context.getString(R.string.download_error));
			}
			downloader.downloading = false;
			break;
		case 1:
			if(downloader.progressDialog!=null)
				downloader.progressDialog.dismiss();
			downloader.downloading = false;
			if(downloader.mode.equals("notification")){
				// The progress layout is replaced by a success layout showing the file name, and
				// the icon switches to the finished-download icon.
				downloader.notification.contentView = 
					new RemoteViews(downloader.context.getPackageName(),R.layout.download_success_notification); 
				downloader.notification.contentView.setTextViewText(R.id.download_success_notification_title,
						downloader.file.getName());
				downloader.notification.icon = android.R.drawable.stat_sys_download_done;
				downloader.notification.flags = Notification.FLAG_AUTO_CANCEL;
				downloader.updateNotification();
			}
			AppUtil.showShortToast(downloader.context, downloader.context.getString(R.string.download_success));
			break;
		case -2:
			// 网络错误
			if(downloader.progressDialog!=null)
				downloader.progressDialog.dismiss();
			downloader.deleteFile(downloader.file);
			downloader.downloading = false;
			AppUtil.showShortToast(downloader.context, downloader.context.getString(R.string.network_error_try_again));
			break;
		}
		
	}
}
